#!/usr/bin/env python3
"""Source parsing helpers for the layout analysis: comment/string blanking, brace blocks, classes,
methods, parameters, declarations, postfix-expression walking."""
import os, re

# the repository this script sits in (build-tools/resgen/layouts/ -> root)
REPO = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..'))
SRC = os.path.join(REPO, 'src', 'main', 'java')
RES_DIR = os.path.join(REPO, 'src', 'main', 'res')

IDENT = re.compile(r'[A-Za-z_$][A-Za-z0-9_$]*')


def blank(text, keep_strings=False, kotlin=False):
    """Returns text of the same length with comments (and, unless keep_strings, string contents)
    replaced by spaces; newlines are kept. In Kotlin (kotlin=True) a string's ${...} template is
    part of the string, over lines too, so that its braces are not taken for blocks."""
    out = list(text)
    i, n = 0, len(text)

    def sp(a, b):
        for k in range(a, b):
            if out[k] != '\n':
                out[k] = ' '
    while i < n:
        c = text[i]
        if c == '/' and i + 1 < n and text[i + 1] == '/':
            j = text.find('\n', i)
            j = n if j < 0 else j
            sp(i, j)
            i = j
        elif c == '/' and i + 1 < n and text[i + 1] == '*':
            j = text.find('*/', i + 2)
            j = n if j < 0 else j + 2
            sp(i, j)
            i = j
        elif text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            if not keep_strings:
                sp(i + 3, j - 3)
            i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and text[j] != c and text[j] != '\n':
                if text[j] == '\\':
                    j += 1
                elif kotlin and c == '"' and text.startswith('${', j):
                    depth, j = 1, j + 2
                    while j < n and depth:
                        depth += {'{': 1, '}': -1}.get(text[j], 0)
                        j += 1
                    continue
                j += 1
            if not keep_strings:
                sp(i + 1, min(j, n))
            i = j + 1
        else:
            i += 1
    return ''.join(out)


CONTROL = {'if', 'for', 'while', 'switch', 'catch', 'synchronized', 'when', 'try', 'else', 'do',
           'finally', 'return', 'new'}


class Block:
    __slots__ = ('start', 'end', 'header', 'parent', 'kind', 'name', 'params', 'children', 'hstart', 'is_kt', 'pstart')

    def __init__(self, start, hstart, header, parent):
        self.start, self.hstart, self.header, self.parent = start, hstart, header, parent
        self.end = None
        self.kind = 'block'
        self.name = None
        self.params = []
        self.children = []


CLASS_RE = re.compile(r'(?<![.:\w])(class|interface|enum|object)\s+([A-Za-z_]\w*)')
ANON_RE = re.compile(r'\bnew\s+[\w.<>?, ]+\([^()]*(?:\([^()]*\)[^()]*)*\)\s*$|\bobject\s*:\s*[\w.<>]+(\([^)]*\))?\s*$')
METHOD_RE = re.compile(r'(?:\bfun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?)?([A-Za-z_]\w*)\s*\(([^()]*(?:\([^()]*\)[^()]*)*)\)\s*'
                       r'(?::\s*[\w.<>?, *]+\s*)?(?:throws\s+[\w., ]+)?\s*$')
LAMBDA_RE = re.compile(r'->\s*$|\)\s*->\s*$')


def parse_params(s):
    """'View view, int pos' / 'view: View, pos: Int' -> [(name, type)]."""
    res = []
    depth = 0
    cur = ''
    parts = []
    for ch in s:
        if ch in '<(':
            depth += 1
        elif ch in '>)':
            depth -= 1
        if ch == ',' and depth == 0:
            parts.append(cur)
            cur = ''
        else:
            cur += ch
    if cur.strip():
        parts.append(cur)
    for p in parts:
        p = re.sub(r'@\w+(\([^)]*\))?', '', p).strip()
        p = re.sub(r'^(final|val|var|private|public|protected|override|internal|vararg)\s+', '', p)
        p = re.sub(r'^(final|val|var|private|public|protected|override|internal|vararg)\s+', '', p)
        if ':' in p:
            name, typ = p.split(':', 1)
            typ = typ.split('=')[0].strip().rstrip('?')
            res.append((name.strip(), typ))
        else:
            m = re.match(r'([\w.<>?\[\], ]+?)\s+([A-Za-z_]\w*)$', p)
            if m:
                res.append((m.group(2), m.group(1).strip()))
    return res


def parse_blocks(code, is_kt=False):
    """Builds the brace tree. Header = text between the previous ; { } and this {."""
    root = Block(0, 0, '', None)
    root.end = len(code)
    root.kind = 'file'
    stack = [root]
    last_boundary = 0
    blocks = []
    for i, ch in enumerate(code):
        if ch == '{':
            hs = last_boundary
            header = code[hs:i]
            b = Block(i, hs, header, stack[-1])
            b.is_kt = is_kt
            b.pstart = i
            stack[-1].children.append(b)
            classify(b)
            if b.kind in ('method', 'lambda', 'class'):
                k = header.rfind(')')
                if k >= 0:
                    jb = match_back(code, hs + k, '(', ')')
                    if jb >= hs:
                        b.pstart = jb
            stack.append(b)
            blocks.append(b)
            last_boundary = i + 1
        elif ch == '}':
            if len(stack) > 1:
                stack.pop().end = i
            last_boundary = i + 1
        elif ch == ';':
            last_boundary = i + 1
    for b in stack[1:]:
        b.end = len(code)
    return root, blocks


def strip_parens(s):
    prev = None
    while prev != s:
        prev = s
        s = re.sub(r'\([^()]*\)', '', s)
    return s


def class_rest_ok(rest):
    r = strip_parens(rest)
    r = re.sub(r'<[^<>]*>', '', r)
    return not re.search(r'\b(fun|val|var|return|if|new|else)\b|[=;]|->', r)


def classify(b):
    h = ' '.join(b.header.split())
    # Kotlin: the header of a block may include previous statement lines (no ;). Keep the last line
    # for method/lambda detection, the whole for class detection.
    lines = [l for l in b.header.split('\n') if l.strip()]
    last = ' '.join(lines[-1].split()) if lines else ''
    # class: look in the last few lines joined (class headers may span lines)
    tail = ' '.join(' '.join(lines).split()) if lines else ''
    m = None
    for mm in CLASS_RE.finditer(tail):
        m = mm
    if m and class_rest_ok(tail[m.end():]):
        # make sure nothing like a method call follows the class header: the rest may hold
        # (ctor params) : Super(args), implements ..., extends ..., where
        b.kind = 'class'
        b.name = m.group(2)
        b.header = tail[m.start():]
        cm = re.match(r'\s*(?:<[^>]*>)?\s*(?:(?:private|public|internal|protected)?\s*(?:constructor)?\s*)\(([^()]*(?:\([^()]*\)[^()]*)*)\)', tail[m.end():])
        if cm:
            b.params = parse_params(cm.group(1))
        return
    if re.search(r'\bcompanion\s+object\b[^{]*$', tail) or re.search(r'\b(static|init)\s*$', last):
        b.kind = 'init'
        return
    if ANON_RE.search(h):
        b.kind = 'anon'
        return
    if LAMBDA_RE.search(last):
        b.kind = 'lambda'
        lm = re.search(r'\(?([\w\s,:]*)\)?\s*->\s*$', last)
        if lm:
            b.params = [(p.split(':')[0].strip(), p.split(':')[1].strip() if ':' in p else '')
                        for p in lm.group(1).split(',') if p.strip()]
        return
    hh = h.rstrip()
    hm = re.search(r'\)\s*(:\s*[\w.<>?, *]+|throws\s+[\w., ]+)?\s*$', hh)
    if hm:
        close = hm.start()
        j = match_back(hh, close, '(', ')')
        if j > 0:
            pre = hh[:j].rstrip()
            nm = re.search(r'([A-Za-z_]\w*)$', pre)
            if nm and nm.group(1) not in CONTROL:
                before = pre[:nm.start()].rstrip()
                ok = False
                if b.is_kt:
                    ok = bool(re.search(r'\bfun(\s+<[^>]*>)?(\s+[\w.]+\.)?\s*$', before)) or nm.group(1) == 'constructor'
                else:
                    ok = not before.endswith(('.', '=', 'return', '(', ',', 'new', '?', ':', '&&', '||', '!'))
                if ok:
                    b.kind = 'method'
                    b.name = nm.group(1)
                    b.params = parse_params(hh[j + 1:close])
                    return
    if re.search(r'\b(else|try|finally|do)\s*$', last) or re.search(r'\b(if|for|while|switch|catch|synchronized|when)\b', last):
        b.kind = 'control'
        return
    b.kind = 'lambda'


def kotlin_lambda_params(code, b):
    m = re.match(r'\{\s*([\w\s,:]+?)\s*->', code[b.start:b.start + 120])
    if m:
        return [(p.split(':')[0].strip(), '') for p in m.group(1).split(',')]
    return []


def enclosing(blocks_root, pos):
    """Stack of blocks containing pos, outermost first."""
    stack = []
    b = blocks_root
    while True:
        nxt = None
        for c in b.children:
            if c.start < pos < c.end:
                nxt = c
                break
            if c.start > pos:
                break
        if nxt is None:
            return stack
        stack.append(nxt)
        b = nxt


def skip_ws_back(code, i):
    while i >= 0 and code[i] in ' \t\r\n':
        i -= 1
    return i


def match_back(code, i, open_ch, close_ch):
    """code[i] == close_ch; returns index of matching open_ch."""
    depth = 0
    while i >= 0:
        if code[i] == close_ch:
            depth += 1
        elif code[i] == open_ch:
            depth -= 1
            if depth == 0:
                return i
        i -= 1
    return -1


def match_fwd(code, i, open_ch, close_ch):
    depth = 0
    n = len(code)
    while i < n:
        if code[i] == open_ch:
            depth += 1
        elif code[i] == close_ch:
            depth -= 1
            if depth == 0:
                return i
        i += 1
    return -1


def postfix_start(code, end):
    """code[:end] ends with a postfix expression (receiver chain). Returns its start index."""
    i = end - 1
    i = skip_ws_back(code, i)
    start = end
    while i >= 0:
        ch = code[i]
        if ch == ')':
            j = match_back(code, i, '(', ')')
            if j < 0:
                break
            start = j
            i = j - 1
            # identifier before a call
            k = i
            while k >= 0 and (code[k].isalnum() or code[k] in '_$'):
                k -= 1
            if k < i:
                start = k + 1
                i = k
        elif ch == ']':
            j = match_back(code, i, '[', ']')
            start = j
            i = j - 1
            continue
        elif ch.isalnum() or ch in '_$':
            k = i
            while k >= 0 and (code[k].isalnum() or code[k] in '_$'):
                k -= 1
            start = k + 1
            i = k
        elif ch == '>' and i > 0 and code[i - 1] != '-':
            # generic args such as findViewById<TextView>, only directly before '('
            j = match_back(code, i, '<', '>')
            if j < 0:
                break
            start = j
            i = j - 1
            continue
        else:
            break
        # after an element: is there a '.' / '?.' / '!!.' joining it to a previous element?
        k = skip_ws_back(code, i)
        if k >= 0 and code[k] == '.':
            k2 = k - 1
            if k2 >= 0 and code[k2] == '?':
                k2 -= 1
            k2 = skip_ws_back(code, k2)
            while k2 >= 1 and code[k2] == '!' and code[k2 - 1] == '!':
                k2 -= 2
            i = k2
            continue
        if k >= 1 and code[k] == '!' and code[k - 1] == '!':
            i = k - 2
            continue
        break
    return start


def norm_expr(s):
    s = re.sub(r'\s+', '', s)
    s = s.replace('?.', '.').replace('!!', '')
    # drop Java casts: ((TextView) x) -> x
    prev = None
    while prev != s:
        prev = s
        s = re.sub(r'^\(\(([\w.<>?]+)\)([^()]*)\)', r'\2', s)
        s = re.sub(r'^\(([\w.]+)\)$', r'\1', s)
    return s


DECL_J = re.compile(r'(?<![\w.])((?:[a-z]\w*\.)*(?:[A-Z][\w]*\.)*[A-Z]\w*)(?:<[^<>;=(){}]*(?:<[^<>;=(){}]*>)?[^<>;=(){}]*>)?(\[\])?\s+([a-zA-Z_]\w*)\s*(?=[;=,)])')
DECL_K = re.compile(r'\b(?:val|var)\s+([a-zA-Z_]\w*)\s*:\s*((?:[\w]+\.)*[A-Z]\w*)')


def declarations(code):
    """[(pos, name, type)] for Java and Kotlin declarations (fields, locals, params)."""
    res = []
    for m in DECL_J.finditer(code):
        t = m.group(1)
        if t in ('String', 'Integer', 'Boolean', 'Long', 'Float', 'Double', 'Object', 'Override'):
            pass
        res.append((m.start(3), m.group(3), t))
    for m in DECL_K.finditer(code):
        res.append((m.start(1), m.group(1), m.group(2)))
    # Kotlin params `name: Type` inside parentheses
    for m in re.finditer(r'[(,]\s*(?:(?:private|public|internal|protected|override)\s+)?(?:val|var)?\s*([a-z_]\w*)\s*:\s*((?:\w+\.)*[A-Z]\w*)', code):
        res.append((m.start(1), m.group(1), m.group(2)))
    return res


def imports(text):
    res = {}
    for m in re.finditer(r'^\s*import\s+([\w.]+)\.([A-Z]\w*)\s*;?\s*$', text, re.M):
        res[m.group(2)] = m.group(1) + '.' + m.group(2)
    for m in re.finditer(r'^\s*import\s+([\w.]+)\.([A-Z]\w*)\s+as\s+(\w+)', text, re.M):
        res[m.group(3)] = m.group(1) + '.' + m.group(2)
    return res


def package(text):
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    return m.group(1) if m else ''


def all_sources():
    for dp, dn, fn in os.walk(SRC):
        for f in sorted(fn):
            if f.endswith(('.java', '.kt')):
                yield os.path.join(dp, f)


CASE = re.compile(r'\b(?:case\s+(?:[\w]+\s*\.\s*)*(\w+)|default)\s*:')


def _switch_branches(code, a, b):
    """[(switch start, end, [(labels, branch start, branch end)])] of the Java switches in code[a:b]."""
    out = []
    for m in re.finditer(r'\bswitch\s*\(', code[:b]):
        if m.start() < a:
            continue
        p = match_fwd(code, m.end() - 1, '(', ')')
        s = code.find('{', p)
        e = match_fwd(code, s, '{', '}') if s > 0 else -1
        if e < 0:
            continue
        labels, depth, i = [], 0, s + 1
        while i < e:
            ch = code[i]
            if ch in '{(':
                depth += 1
            elif ch in '})':
                depth -= 1
            elif depth == 0 and ch in 'cd':
                c = CASE.match(code, i)
                if c and (i == 0 or not (code[i - 1].isalnum() or code[i - 1] == '_')):
                    labels.append((c.group(1) or 'default', i, c.end()))
                    i = c.end()
                    continue
            i += 1
        groups = []
        for lab, ls, le in labels:
            if groups and not code[groups[-1][2]:ls].strip():
                groups[-1] = (groups[-1][0] + [lab], groups[-1][1], le)
            else:
                groups.append(([lab], ls, le))
        branches = [(g[0], g[2], groups[k + 1][1] if k + 1 < len(groups) else e) for k, g in enumerate(groups)]
        out.append((m.start(), e, branches))
    return out


def view_type_layouts(code, pos):
    """The layouts that an adapter inflates for the view type of the case branch that pos lies in, in
    its onBindViewHolder: a `case ITEM_MORE:` there binds the rows that onCreateViewHolder inflates
    under `case ITEM_MORE:` (not the plan cards inflated under `case ITEM:`). None where pos lies in
    no such branch, or a label's layouts are not known."""
    bind = create = None
    for m in re.finditer(r'\b(onBindViewHolder|onCreateViewHolder)\s*\([^{};]*\)[^{};]*\{', code):
        s, e = m.end() - 1, match_fwd(code, m.end() - 1, '{', '}')
        if m.group(1) == 'onCreateViewHolder':
            create = create or (s, e)
        elif s < pos < e:
            bind = (s, e)
    if not bind or not create:
        return None
    made = {}
    for _, _, branches in _switch_branches(code, *create):
        for labels, s, e in branches:
            for lab in labels:
                made.setdefault(lab, set()).update(re.findall(r'\bR\s*\.\s*layout\s*\.\s*(\w+)', code[s:e]))
    for ss, se, branches in reversed(_switch_branches(code, *bind)):
        if not ss < pos < se or not all(lab in made for labels, _, _ in branches for lab in labels):
            continue
        for labels, s, e in branches:
            if s <= pos < e:
                out = set().union(*(made[lab] for lab in labels))
                return out or None
    return None
